/*
 * Carries one community membership, holding the community name and its id, joining and exit dates,
 * a remark, and a record id with a version number, all set only by the constructor.
 */
package com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommunities.models;

import java.io.Serializable;

public class MyCommunityDto implements Serializable {
    private String communityName;
    private int communityNameId;
    private long joiningDate;
    private String remark;
    /**
     * Primitive long, so an entry without an exit still holds some number here rather than null.
     */
    private long exitDate;
    private int id;
    private int version;

    /**
     * communityNameId, id and version are all int, so passing them in the wrong order compiles
     * without error.
     */
    public MyCommunityDto(String communityName, int communityNameId, long joiningDate, String remark, long exitDate, int id, int version) {
        this.communityName = communityName;
        this.communityNameId = communityNameId;
        this.joiningDate = joiningDate;
        this.remark = remark;
        this.exitDate = exitDate;
        this.id = id;
        this.version = version;
    }

    // Getters
    public String getCommunityName() {
        return communityName;
    }

    public int getCommunityNameId() {
        return communityNameId;
    }

    public long getJoiningDate() {
        return joiningDate;
    }

    public String getRemark() {
        return remark;
    }

    public long getExitDate() {
        return exitDate;
    }

    public int getId() {
        return id;
    }

    public int getVersion() {
        return version;
    }
}
