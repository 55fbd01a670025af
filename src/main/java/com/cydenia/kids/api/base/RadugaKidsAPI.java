package com.cydenia.kids.api.base;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.cydenia.kids.models.results.Result;

import java.io.IOException;

import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

public class RadugaKidsAPI<T> extends BaseAPI<T> {

    protected RadugaKidsAPI(Class<T> serviceCls, String ep) {
        super(serviceCls, ep);
    }

    @Override
    protected Converter.Factory createConverterFactory() {
        // Default Gson settings, used for both request and response bodies.
        return GsonConverterFactory.create(new GsonBuilder().create());
    }

    /**
     * Parses the response's error body into a Result, or returns null if reading it throws
     * IOException or it is no Result in JSON (e.g. a gateway's HTML page). Reading consumes the
     * body, so it can be read only once per response.
     */
    protected Result getResponseResult(Response response) {
        JsonParser parser = new JsonParser();

        try {
            JsonElement element = parser.parse(response.errorBody().string());
            return new Gson().fromJson(element, Result.class);
        } catch (IOException | JsonParseException ignore) {}

        return null;
    }

}
