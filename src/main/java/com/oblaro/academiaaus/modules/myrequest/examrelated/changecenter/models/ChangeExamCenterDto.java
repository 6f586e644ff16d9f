/*
 * Serializable value for one exam-centre choice: a numeric id, the text shown and a code, all
 * fixed at construction and exposed only through getters.
 */
package com.oblaro.academiaaus.modules.myrequest.examrelated.changecenter.models;

import java.io.Serializable;

public class ChangeExamCenterDto implements Serializable {

    int id;
    String value;
    String code;

    public ChangeExamCenterDto(int id, String value, String code) {
        this.id = id;
        this.value = value;
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public String getCode() {
        return code;
    }
}
