/*
 * Serializable value for one choice on the exam-date screen: id, shown value and code, all set
 * once in the constructor. ChangeExamDateAdapter displays only value.
 */
package com.oblaro.academiaaus.modules.myrequest.examrelated.changedate.models;

import java.io.Serializable;

public class ChangeExamDateDto implements Serializable {

    int id;
    String value;
    String code;

    public ChangeExamDateDto(int id, String value, String code) {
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
