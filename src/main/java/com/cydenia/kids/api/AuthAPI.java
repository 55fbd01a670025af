/*
 * Sends authentication requests through Retrofit and reports each outcome to an
 * OnResponseListener: login, password recovery, multipart registration and a city update. Each
 * public method builds its request data, gets the web service from the base class's service(), and
 * enqueues the call, so the method returns at once and the result arrives later in a callback.
 * Both callbacks end in one onComleteAndFailure(data, error) call. A missing response body or a
 * transport failure yields null data with a message, and a parsed body is split on
 * Constants.responseOk(result.result).
 */
package com.cydenia.kids.api;

import static com.cydenia.kids.Constants.TAG_LOG;

import android.util.Log;

import com.cydenia.kids.Constants;
import com.cydenia.kids.api.base.CallArgs;
import com.cydenia.kids.api.base.RadugaKidsAPI;
import com.cydenia.kids.api.callbacks.OnResponseListener;
import com.cydenia.kids.models.objects.User;
import com.cydenia.kids.models.results.Result;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public class AuthAPI extends RadugaKidsAPI<AuthAPI.AuthWebService>  {

    public AuthAPI(String apiUrl) {
        super(AuthWebService.class,apiUrl);
    }


    /**
     * Posts email and password as form fields. When responseOk passes, the listener receives the
     * User from result.data; when it fails, the listener receives the server's msg as the error.
     */
    public void login(String email, String password, OnResponseListener<User> mListener) {

        CallArgs args = new CallArgs();

        args.add("email",email);
        args.add("password",password );


          Call<Result<User>>  call = service().login(args);
          call.enqueue(new Callback<Result<User>>() {
              @Override
              public void onResponse(Call<Result<User>> call, Response<Result<User>> response) {

                  Result<User> result = response.body();
                  // Retrofit returns a null body for non-2xx replies or an empty body, so the
                  // listener gets null data and a fixed server-unavailable message instead of an
                  // exception.
                  if(result == null) {
                      mListener.onComleteAndFailure(null,"Сервер недоступен");
                  }
                  else {

                      String error = null;
                      User data = null;
                      // A rejected result sets only error, to result.msg; an accepted one sets
                      // only data. An accepted result without data gives the listener null for
                      // both, so a null error alone does not guarantee a User.
                      if(!Constants.responseOk(result.result)) error = result.msg;
                      if(Constants.responseOk(result.result) && result.data != null) data = result.data;
                      mListener.onComleteAndFailure(data,error);
                  }


              }

              @Override
              public void onFailure(Call<Result<User>> call, Throwable t) {
                  Log.d(TAG_LOG,"login error: " + t.getLocalizedMessage());
                  String msg = t.getLocalizedMessage();
                  mListener.onComleteAndFailure(null,msg == null ?  "Неизвестная ошибка" :  msg);
              }
          });
    }

    public void recoveryPassword(String email, final OnResponseListener<String> mListener) {

        CallArgs args = new CallArgs();

        args.add("email",email);


        Call<Result<String>>  call = service().recoveryPassword(args);
        call.enqueue(new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {

                Result<String> result = response.body();
                if(result == null) {
                    mListener.onComleteAndFailure(null,"Сервер недоступен");
                }
                else {

                    String error = null;
                    String data = null;
                    if(!Constants.responseOk(result.result)) error = result.msg;
                    // On success the payload passed on is result.msg, not result.data, so the
                    // listener receives the server's message text as its data.
                    if(Constants.responseOk(result.result)) data = result.msg;
                    mListener.onComleteAndFailure(data,error);
                }


            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                Log.d(TAG_LOG,"recovery password error: " + t.getLocalizedMessage());
                String msg = t.getLocalizedMessage();
                mListener.onComleteAndFailure(null,msg == null ?  "Неизвестная ошибка" :  msg);
            }
        });
    }

    /**
     * Builds a multipart form with these parts: the optional avatar file at path, one text part
     * per non-null string, parts that are always present for the coordinates, the check flag,
     * pets, car and income, and a repeated part for each rubric and hobby id. rubrics and hobbies
     * must be non-null arrays; an empty array sends no parts for that field.
     */
    public void registration(String path, String email, String password, String passwordConfirm, String name, String lastName, String dateR, String gender, String city, String country, double lat, double lng, long rubrics[], boolean check, long hasPets, long hasCar, long hobbies[], int income, final OnResponseListener<User> mListener) {


        List<RequestBody> rubricsList = new ArrayList<>();
        List<RequestBody> hobbiesList = new ArrayList<>();
        MultipartBody.Part filePart = null;
        if(path != null){
            Log.d(TAG_LOG,"File path " + path);
            File file = new File(path);
            Log.d(TAG_LOG,"File  " + file.getPath());
            // OkHttp reads the file only when the request body is written, so the file must still
            // exist when the enqueued call runs, not just when this method is called.
            RequestBody fileReqBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            filePart = MultipartBody.Part.createFormData("avatar", file.getName(), fileReqBody);
        }

        // A null string stays a null body, and Retrofit leaves null @Part values out of the
        // request, so absent fields are omitted rather than sent empty.
        RequestBody emailBody = null;
        if(email != null)  emailBody =  RequestBody.create(MultipartBody.FORM, email);

        RequestBody passwordBody = null;
        if(password != null)  passwordBody =  RequestBody.create(MultipartBody.FORM, password);

        RequestBody passwordConfirmBody = null;
        if(passwordConfirm != null)  passwordConfirmBody =  RequestBody.create(MultipartBody.FORM, passwordConfirm);

        RequestBody nameBody = null;
        if(name != null)  nameBody =  RequestBody.create(MultipartBody.FORM, name);

        RequestBody lastNameBody  = null;
        if(lastName != null)  lastNameBody =  RequestBody.create(MultipartBody.FORM, lastName);

        RequestBody dateRBody = null;
        if(dateR != null)  dateRBody =  RequestBody.create(MultipartBody.FORM, dateR);

        RequestBody genderBody = null;
        if(gender != null)  genderBody =  RequestBody.create(MultipartBody.FORM, gender);

        RequestBody cityBody = null;
        if(city != null)  cityBody =  RequestBody.create(MultipartBody.FORM, city);

        RequestBody countryBody = null;
        if(country != null)  countryBody =  RequestBody.create(MultipartBody.FORM, country);

        // Doubles are turned into text by string concatenation; for example, lat 55.75 becomes
        // "55.75".
        RequestBody latBody =  RequestBody.create(MultipartBody.FORM, lat + "");
        RequestBody lngBody =  RequestBody.create(MultipartBody.FORM, lng + "");

        // Each id becomes its own part, so rubrics {3, 7} produce two parts named rubrics[]
        // carrying "3" and "7".
        for(int i=0;i<rubrics.length;i++) {
            RequestBody body =  RequestBody.create(MultipartBody.FORM, rubrics[i] + "");
            rubricsList.add(body);
        }

        // The boolean is sent as the text "1" or "0".
        RequestBody checkBody =  RequestBody.create(MultipartBody.FORM, (check ? "1" : "0"));

        RequestBody hasPetsBody =  RequestBody.create(MultipartBody.FORM, String.valueOf(hasPets));

        RequestBody hasCarBody =  RequestBody.create(MultipartBody.FORM, String.valueOf(hasCar));

        RequestBody incomeBody =  RequestBody.create(MultipartBody.FORM, String.valueOf(income));

        for(int i=0;i<hobbies.length;i++) {
            RequestBody body =  RequestBody.create(MultipartBody.FORM, hobbies[i] + "");
            hobbiesList.add(body);
        }


        // The arguments are positional and must follow the parameter order of
        // AuthWebService.registration. Swapping two RequestBody arguments still compiles but sends
        // the values under the wrong part names.
        Call<Result<User>>  call = service().registration(filePart,emailBody,passwordBody,passwordConfirmBody,nameBody,lastNameBody,dateRBody,genderBody,cityBody,countryBody,latBody,lngBody,rubricsList,checkBody,hasPetsBody,hasCarBody, incomeBody, hobbiesList);
        call.enqueue(new Callback<Result<User>>() {
            @Override
            public void onResponse(Call<Result<User>> call, Response<Result<User>> response) {

                Result<User> result = response.body();
                if(result == null) {
                    mListener.onComleteAndFailure(null,"Сервер недоступен");
                }
                else {

                    String error = null;
                    User data = null;
                    if(!Constants.responseOk(result.result)) error = result.msg;
                    if(Constants.responseOk(result.result) && result.data != null) data = result.data;
                    mListener.onComleteAndFailure(data,error);
                }


            }

            @Override
            public void onFailure(Call<Result<User>> call, Throwable t) {
                Log.d(TAG_LOG,"registration error: " + t.getLocalizedMessage());
                String msg = t.getLocalizedMessage();
                mListener.onComleteAndFailure(null,msg == null ?  "Неизвестная ошибка" :  msg);
            }
        });

    }


    /**
     * Sends city, country, lat and lng as form fields and hands the returned User to the listener
     * in the same way login does.
     */
    public void city(String city,String country, double lat, double lng, final OnResponseListener<User> mListener) {

        CallArgs args = new CallArgs();

        args.add("city",city );
        args.add("country",country);
        args.add("lat",lat);
        args.add("lng",lng);


        Call<Result<User>>  call = service().city(args);
        call.enqueue(new Callback<Result<User>>() {
            @Override
            public void onResponse(Call<Result<User>> call, Response<Result<User>> response) {

                Result<User> result = response.body();
                if(result == null) {
                    mListener.onComleteAndFailure(null,"Сервер недоступен");
                }
                else {

                    String error = null;
                    User data = null;
                    if(!Constants.responseOk(result.result)) error = result.msg;
                    if(Constants.responseOk(result.result) && result.data != null) data = result.data;
                    mListener.onComleteAndFailure(data,error);
                }


            }

            @Override
            public void onFailure(Call<Result<User>> call, Throwable t) {
                Log.d(TAG_LOG,"auth city error: " + t.getLocalizedMessage());
                String msg = t.getLocalizedMessage();
                mListener.onComleteAndFailure(null,msg == null ?  "Неизвестная ошибка" :  msg);
            }
        });
    }

    interface AuthWebService {

        @FormUrlEncoded
        @POST(Constants.Method.Auth.LOGIN)
        Call<Result<User>> login(@FieldMap CallArgs params);

        @FormUrlEncoded
        @POST(Constants.Method.Auth.RECOVERY_PASSWORD)
        Call<Result<String>> recoveryPassword(@FieldMap CallArgs params);

        @Multipart
        @POST(Constants.Method.Auth.REGISTRATION)
        Call<Result<User>> registration(@Part MultipartBody.Part file, @Part("email") RequestBody email, @Part("password") RequestBody password,
                                        @Part("passwordConfirm")  RequestBody passwordConfirm, @Part("name") RequestBody name,
                                        @Part("lastName")  RequestBody lastName, @Part("dateR") RequestBody dateR,
                                        @Part("gender")  RequestBody gender, @Part("city") RequestBody city,
                                        @Part("country")  RequestBody country, @Part("lat") RequestBody lat,
                                        @Part("lng")  RequestBody lng, @Part("rubrics[]") List<RequestBody> rubrics,
                                        @Part("check")  RequestBody check, @Part("hasPets") RequestBody hasPets,
                                        @Part("hasCar")  RequestBody hasCar, @Part("income")  RequestBody income,
                                        @Part("hobbies[]")  List<RequestBody> hobbies);

        @FormUrlEncoded
        @POST(Constants.Method.Auth.CITY)
        Call<Result<User>> city(@FieldMap CallArgs params);

    }

}
