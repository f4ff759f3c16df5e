// Stand-in for the TopOn (AnyThink) mediation SDK (com.anythink.core.api.ATAdStatusInfo).
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final ATAdInfo topAdInfo;

    public ATAdStatusInfo(ATAdInfo topAdInfo) { this.topAdInfo = topAdInfo; }

    public ATAdInfo getATTopAdInfo() { return topAdInfo; }
}
