/*
 * Android activity that takes all its behavior from Capacitor's BridgeActivity, adding no
 * overrides.
 */
package com.ixvitia.edosparent;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
