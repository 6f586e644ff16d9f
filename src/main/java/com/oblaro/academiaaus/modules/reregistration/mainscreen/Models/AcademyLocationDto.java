/*
 * Pairs an academy location name with its int id; both fields are private and are set only in the
 * constructor.
 */
package com.oblaro.academiaaus.modules.reregistration.mainscreen.Models;

import java.io.Serializable;

public class AcademyLocationDto implements Serializable {

    private String academyLocationName;
    private int academyLocationId;

    /**
     * The name comes before the id in the argument list.
     */
    public AcademyLocationDto(String academyLocationName, int academyLocationId) {
        this.academyLocationName = academyLocationName;
        this.academyLocationId = academyLocationId;
    }

    public String getAcademyLocationName() {
        return academyLocationName;
    }

    public int getAcademyLocationId() {
        return academyLocationId;
    }
}
