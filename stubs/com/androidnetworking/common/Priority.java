// Stand-in for Fast Android Networking's Priority (com.androidnetworking.common), which no
// registry here serves. OkHttp's dispatcher has no priorities, so the value is only accepted.
package com.androidnetworking.common;

public enum Priority {
    /**
     * Only HIGH is defined here; the library's enum also has LOW, MEDIUM and IMMEDIATE.
     */
    HIGH
}
