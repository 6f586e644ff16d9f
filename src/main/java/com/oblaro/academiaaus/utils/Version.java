/*
 * Holds a dotted numeric version string such as "2.10.1" and orders versions segment by segment as
 * integers, not as text. Missing trailing segments count as zero, so equals and hashCode both
 * treat "1.2" and "1.2.0" as the same version.
 */
package com.oblaro.academiaaus.utils;

public class Version implements Comparable<Version> {

    private final String versionName;

    public final String get(){
        return this.versionName;
    }

    public Version(String versionName){
        if(versionName == null){
            throw new IllegalArgumentException("Version can not be null");
        }
        // Accepts only digits separated by single dots, so "1..2", ".1", "1." and "v1" are
        // rejected here.
        if(!versionName.matches("[0-9]+(\\.[0-9]+)*")){
            throw new IllegalArgumentException("Invalid version format");
        }
        this.versionName = versionName;
    }

    @Override
    public int compareTo(Version that) {
        // A null argument counts as smaller than any version.
        if(that == null){
            return 1;
        }
        String[] thisParts = this.get().split("\\.");
        String[] thatParts = that.get().split("\\.");
        int length = Math.max(thisParts.length, thatParts.length);
        for(int i = 0; i < length; i++) {
            // Comparing "1.10" with "1.9" gives 10 against 9 in the second segment, so 1.10 is
            // newer. "1.2" against "1.2.0" pads the shorter one with 0 and returns 0. A segment
            // beyond the int range passes the regex but makes parseInt throw
            // NumberFormatException.
            int thisPart = i < thisParts.length ? Integer.parseInt(thisParts[i]) : 0;
            int thatPart = i < thatParts.length ? Integer.parseInt(thatParts[i]) : 0;
            if(thisPart < thatPart)
                return -1;
            if(thisPart > thatPart)
                return 1;
        }
        return 0;
    }

    @Override
    public boolean equals(Object that) {
        if(this == that)
            return true;
        if(that == null)
            return false;
        if(this.getClass() != that.getClass())
            return false;
        return this.compareTo((Version) that) == 0;
    }

    @Override
    public int hashCode() {
        // Trailing zero segments are dropped before hashing, so equal versions get equal hashes:
        // "1.2" and "1.2.0" both give 31*(31*1+1)+2 = 994, and "0" or "0.0" give 1.
        String[] parts = versionName.split("\\.");
        int end = parts.length;
        while(end > 0 && Integer.parseInt(parts[end - 1]) == 0)
            end--;
        int hash = 1;
        for(int i = 0; i < end; i++)
            hash = 31 * hash + Integer.parseInt(parts[i]);
        return hash;
    }
}
