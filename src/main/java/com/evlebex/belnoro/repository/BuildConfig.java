package com.evlebex.belnoro.repository;

public final class BuildConfig {}
