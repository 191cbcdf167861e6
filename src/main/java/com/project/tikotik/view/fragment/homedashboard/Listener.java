/*
 * Callback carrying one id string to whatever implements it.
 */
package com.project.tikotik.view.fragment.homedashboard;

public interface Listener {
    void comment(String id);
}
