package com.att.futureapp;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
