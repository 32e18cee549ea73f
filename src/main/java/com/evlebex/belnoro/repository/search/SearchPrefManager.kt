/*
 * Declares an empty interface with no members.
 */
package com.evlebex.belnoro.repository.search

interface SearchPrefManager
