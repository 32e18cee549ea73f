/*
 * Contract the home screen uses to show sections and reset them.
 */
package com.belnoro.homelayout

interface HomeView {

    fun setSections(sections: List<HomeSection>)

    fun reset()

}
