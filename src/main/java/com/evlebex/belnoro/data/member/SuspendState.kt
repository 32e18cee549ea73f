package com.evlebex.belnoro.data.member

import xa.c_2

/**
 * Three states: null differs from false, so "== true" reads null as not suspended.
 */
data class SuspendState(@c_2("is_suspended")var suspended:Boolean?,) {

}
