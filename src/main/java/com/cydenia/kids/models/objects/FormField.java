package com.cydenia.kids.models.objects;

/**
 * One label and value row of a form's detail.
 */
public class FormField {
    public String name;
    public String value;

    public FormField(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
