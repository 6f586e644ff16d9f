/*
 * Pairs a feedback name with its int id, both set only through the constructor (name first, then
 * id) and read back through getters.
 */
package com.oblaro.academiaaus.modules.reregistration.mainscreen.Models;

import java.io.Serializable;

public class FeedbackDto implements Serializable {

    private String feedbackName;
    private int feedbackId;

    public FeedbackDto(String feedbackName, int feedbackId) {
        this.feedbackName = feedbackName;
        this.feedbackId = feedbackId;
    }

    public String getFeedbackName() {
        return feedbackName;
    }

    public int getFeedbackId() {
        return feedbackId;
    }
}
