package com.evlebex.belnoro.repository.region

/** Whether a region is on board (Region.onboard, read from "onboard"). */
enum class OnboardStatus {
    On
}
