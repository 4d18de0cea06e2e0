package com.weldatro.checkersoftheuniverse;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
