package com.velrilio.sdk.models;

/** Stand-in for the WindMill SDK's description of a shown ad (none is ever shown). */
public class AdInfo {
}
