/*
 * Declares an activity that overrides nothing and inherits all of AppCompatActivity's behaviour
 * unchanged.
 */
package com.company.smartcity.module.doorbell;

import android.support.v7.app.AppCompatActivity;

public class DoorBellAct extends AppCompatActivity {

}
