package com.uuch.adlibrary;

/**
 * Stand-in for the AdManager of the ad-dialog library (com.uuch.adlibrary), which no registry
 * serves: the popup ad dialog that the home page shows.
 */
public class AdManager {
}
