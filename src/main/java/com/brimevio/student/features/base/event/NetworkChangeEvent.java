/*
 * Holds one flag telling whether the network is now connected.
 */
package com.brimevio.student.features.base.event;

public class NetworkChangeEvent {
    public boolean isConnected;

    public NetworkChangeEvent(boolean isConnected) {
        this.isConnected = isConnected;
    }
}
