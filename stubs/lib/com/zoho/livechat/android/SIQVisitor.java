// Stand-in for the live-chat SDK's SIQVisitor: the visitor a trigger callback reports.
package com.zoho.livechat.android;

public class SIQVisitor {
    private String name;
    private String email;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }
}
