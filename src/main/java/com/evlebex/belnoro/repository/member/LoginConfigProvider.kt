/*
 * Declares LoginConfigProvider as an interface with no members at all.
 */
package com.evlebex.belnoro.repository.member

interface LoginConfigProvider
