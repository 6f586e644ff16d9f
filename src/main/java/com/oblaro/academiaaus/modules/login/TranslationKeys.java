/*
 * Immutable record of one translated label: the four values are set once in the constructor and
 * afterwards only read through getters.
 */
package com.oblaro.academiaaus.modules.login;

/**
 * One translated label of the app: the server's id and key name, its default value and the value
 * the customer defined for it. Built at login from rest/uITranslation/getMobileTranslations and
 * kept in the translation table of DbHelper.
 */
public class TranslationKeys {

    private String translationId;
    private String keyName;
    private String defaultValue;
    /**
     * This class stores both defaultValue and customerDefineValue and does not choose between
     * them.
     */
    private String customerDefineValue;

    /**
     * Arguments are stored as given, including null or empty strings.
     */
    public TranslationKeys(String translationId, String keyName, String defaultValue,
                           String customerDefineValue) {
        this.translationId = translationId;
        this.keyName = keyName;
        this.defaultValue = defaultValue;
        this.customerDefineValue = customerDefineValue;
    }

    public String getTranslationId() {
        return translationId;
    }

    public String getKeyName() {
        return keyName;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getCustomerDefineValue() {
        return customerDefineValue;
    }
}
