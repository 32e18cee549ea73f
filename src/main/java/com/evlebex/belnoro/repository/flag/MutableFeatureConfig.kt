/*
 * Redeclares FeatureConfig's properties as var so holders can assign them.
 */
package com.evlebex.belnoro.repository.flag

interface MutableFeatureConfig : FeatureConfig {
    override var discountBubbleUIStyle: String
    override var enableRemoteLog: Boolean
}
