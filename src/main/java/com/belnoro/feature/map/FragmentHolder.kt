/*
 * Wraps a single fragment in a holder with no members of its own.
 */
package com.belnoro.feature.map

import androidx.fragment.app.Fragment

class FragmentHolder(private val fragment: Fragment)
