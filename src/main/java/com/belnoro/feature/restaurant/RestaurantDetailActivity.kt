/*
 * Hosts the restaurant profile screen. Launch extras are read once into a RestaurantComponent, and
 * every binder takes its data from that component. The layout is inflated with data binding, and
 * each section binder is built and bound in turn with this activity as lifecycle owner. Later
 * callbacks (activity results, menu, up navigation, new intents) go to the binders kept in fields,
 * so those fields must be set in onCreate first. The Launcher companion writes the same extra keys
 * that readIntentExtras reads.
 */
package com.belnoro.feature.restaurant

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import com.belnoro.R
import com.belnoro.app.component.ApplicationComponent
import com.belnoro.binding.RestaurantDetailBinding
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.core.network2.ServiceType
import com.belnoro.coreui.p.activity.BaseActivity
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.di.restaurant.DaggerRestaurantComponent
import com.belnoro.di.restaurant.RestaurantComponent
import com.belnoro.di.restaurant.RestaurantModule
import com.belnoro.di.restaurant.TrackerModule
import com.belnoro.feature.BelnoroApplication
import com.belnoro.feature.restaurant.detail.ReservationScreen
import com.belnoro.feature.restaurant.analytics.RestaurantDetailBinder
import com.belnoro.feature.restaurant.gallery.binding.RestaurantGalleryBinder
import com.belnoro.feature.restaurant.location.binding.RestaurantLocationBinder
import com.belnoro.feature.restaurant.reservationbutton.ReservationButtonBinder
import com.belnoro.feature.restaurant.tabs.RestaurantTabsBinder
import com.belnoro.feature.restaurant.detail2.RestaurantDetailBinder as RestaurantToolbarBinder
import com.belnoro.feature.restaurant.tutorial.RestaurantDetailReservationBinder
import com.belnoro.feature.restaurant.servicefilter.ServiceFilterTabsBinder
import com.belnoro.feature.restaurant.urgency.UrgencyBinder
import org.joda.time.DateTime

class RestaurantDetailActivity: BaseActivity(), ScreenNameProvider {
    /**
     * Fixed name this activity reports through ScreenNameProvider.
     */
    override val screenName: String
        get() = "restoprofile"

    /**
     * Built in readIntentExtras; the private setter lets other classes read it but not replace it.
     */
    lateinit var component: RestaurantComponent
        private set
    private lateinit var toolbarBinder: RestaurantToolbarBinder
    private lateinit var galleryBinder: RestaurantGalleryBinder
    private lateinit var reservationBinder: ReservationScreen
    private lateinit var typeFilterBinder: ServiceFilterTabsBinder

    /**
     * Must run before any binder is created, because every binder below reads from component.
     */
    private fun readIntentExtras() {
        val restaurantId = intent.getLongExtra("com.belnoro.feature.restaurant.RESTAURANT_ID", -1)
        // getLongExtra returns a plain Long, so this is never null. A missing extra gives -1.
        val timeSlotId: Long? = intent.getLongExtra("com.belnoro.feature.restaurant.TIME_SLOT_ID", -1)
        // A missing or null extra falls back to two guests. Launcher stores pax as a nullable Int,
        // so a null pax ends up as 2.
        val pax: Int = intent.getIntExtra("com.belnoro.feature.restaurant.PAX", 2)
        // With no date extra, the instant at launch time is used.
        val date: Long = intent.getLongExtra("com.belnoro.feature.restaurant.DATE", DateTime.now().millis)
        val source: String = intent.getStringExtra("com.belnoro.feature.restaurant.SOURCE") ?: ""
        val referral: String? = intent.getStringExtra("com.belnoro.feature.restaurant.EXTRA_REFERRAL")
        val viewPos: Int = intent.getIntExtra("com.belnoro.feature.restaurant.VIEW_POS", -1)
        // Anything that is not a ServiceType, including a missing extra, becomes null through the
        // safe cast.
        val reservationType: ServiceType? = intent.getSerializableExtra("com.belnoro.feature.restaurant.DEFAULT_RESERVATION_TYPE") as? ServiceType
        val timeZone = BelnoroApplication.applicationComponent.appConfig.timeZone
        // Keeps the same instant but shows it in the app's configured zone, so day and hour fields
        // follow appConfig rather than the device zone.
        val dateTime = DateTime(date).withZone(timeZone)
        // isOpenNow is always false here, whatever the launching intent asked for. The flag only
        // changes the intent flags in createIntent.
        component = DaggerRestaurantComponent.builder()
            .appComponent(BelnoroApplication.applicationComponent)
            .restaurantModule(RestaurantModule(restaurantId,
                referral,
                timeSlotId,
                pax,
                dateTime,
                isOpenNow = false,
                restaurantSource = source,
                sortOrder = viewPos,
                searchFilter = reservationType))
            .coreModule(TrackerModule())
            .build()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The reservation binder is told first, then the gallery binder, which gets no resultCode.
        reservationBinder.onActivityResult(requestCode, resultCode, data)
        galleryBinder.onActivityResult(requestCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate and before the layout is set, so component exists for every
        // binder below.
        readIntentExtras()
        val binding: RestaurantDetailBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_restaurant_detail
        )
        // Kept in a field because onCreateOptionsMenu and onSupportNavigateUp use it later.
        toolbarBinder = RestaurantToolbarBinder(this, binding, component)
        toolbarBinder.bindTo(this)
        RestaurantRefreshBinder(this, component).bindTo(this)
        galleryBinder = RestaurantGalleryBinder(this, binding.carouselBinding, component)
        galleryBinder.bindTo(this)
        RestaurantLocationBinder(this, binding.ratingBinding, component).bindTo(this)
        // This one component is given to both ReservationScreen and
        // RestaurantDetailReservationBinder, so the two share the graph it builds.
        val sortGridComponent = ApplicationComponent.builder()
            .setActivity(this)
            .setDependencies(BelnoroApplication.applicationComponent)
            .build()
        reservationBinder = ReservationScreen(
            this,
            binding.restaurantInfoBinding,
            binding.restaurantListBinding,
            component,
            sortGridComponent
        )
        reservationBinder.bindTo(this)
        typeFilterBinder =
            ServiceFilterTabsBinder(this, binding.restaurantTabBinding, component)
        typeFilterBinder.bindTo(this)
        // The same extra readIntentExtras already passed to RestaurantModule, read again for the
        // tabs binder. A missing or wrong type gives null.
        val reservationType = intent.getSerializableExtra("com.belnoro.feature.restaurant.DEFAULT_RESERVATION_TYPE") as? ServiceType
        RestaurantTabsBinder(
            this,
            binding,
            component,
            reservationType
        ).bindTo(this)
        // Same fallbacks as readIntentExtras: an empty source and -1 for position.
        val source = intent.getStringExtra("com.belnoro.feature.restaurant.SOURCE") ?: ""
        var viewPos = intent.getIntExtra("com.belnoro.feature.restaurant.VIEW_POS", -1)
        ReservationButtonBinder(
            this,
            binding.reservationButtonBinding,
            component,
            source,
            viewPos
        ).bindTo(this)
        UrgencyBinder(
            this,
            binding.animatedStatusBinding,
            component
        ).bindTo(this)
        // This name is the analytics package's binder; the toolbar binder above is a different
        // class with the same name, imported as RestaurantToolbarBinder.
        RestaurantDetailBinder(this, component).bindTo(this)
        RestaurantDetailReservationBinder(
            this,
            binding,
            binding.restaurantInfoBinding,
            component,
            sortGridComponent
        ).bindTo(this)
        // Both ScreenBinders watch the same repository and baseEmailBinding; only the second has
        // the page skeleton layout and separatorView.
        ScreenBinder(this, binding.baseEmailBinding, component.getRestaurantRepository()).bindTo(this)
        ScreenBinder(
            this,
            binding.baseEmailBinding,
            component.getRestaurantRepository(),
            ScreenBinder.ScreenState(skeletonLayout = R.layout.activity_restaurant_detail_skeleton),
            binding.separatorView
        ).bindTo(this)

        // Added last, after all section binders, to place the time-slot skeleton over the list.
        bindSkeleton(binding)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_restaurant, menu)
        // The menu resource is inflated first, so the toolbar binder can work on its items.
        toolbarBinder.inflateMenu(menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * super.onNewIntent does not replace the activity's intent, so only the filter tabs are
     * refreshed and the extras read at creation stay as they were.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        typeFilterBinder.refresh()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returning true marks up navigation as handled, so the toolbar binder's close takes the
        // place of the default up behaviour.
        toolbarBinder.close()
        return true
    }

    /**
     * Drives the time-slot RecyclerView from the repository's timeSlotsState, with no error
     * binding (null), showing item_timeslot_skeleton as the loading state.
     */
    private fun bindSkeleton(binding: RestaurantDetailBinding) {
        val receiver = binding.restaurantListBinding.recyclerView
        val errorRepository = component.getRestaurantRepository().timeSlotsState
        val screenState = ScreenBinder.ScreenState(skeletonLayout = R.layout.item_timeslot_skeleton)
        val skeletonBinder = ScreenBinder(
            this,
            null,
            errorRepository,
            screenState,
            receiver
        )
        skeletonBinder.bindTo(this)
    }

    /**
     * createIntent and start write the extra keys that readIntentExtras and onCreate read back.
     */
    companion object Launcher {
        fun createIntent(
            context: Context?,
            restaurantId: Long,
            viewPos: Int?,
            timeSlotId: Long? = null,
            referral: String? = null,
            pax: Int? = null,
            date: Long? = null,
            reservationType: ServiceType?,
            source: String? = "",
            isOpenNow: Boolean = false
        ) = Intent(context, RestaurantDetailActivity::class.java)
            .apply {
                putExtra("com.belnoro.feature.restaurant.RESTAURANT_ID", restaurantId)
                putExtra("com.belnoro.feature.restaurant.EXTRA_REFERRAL", referral)
                // Nullable values go in as boxed objects. A null here is read back as the reader's
                // default, for example -1 for the time slot and 2 for pax.
                putExtra("com.belnoro.feature.restaurant.TIME_SLOT_ID", timeSlotId)
                putExtra("com.belnoro.feature.restaurant.PAX", pax)
                putExtra("com.belnoro.feature.restaurant.DATE", date)
                putExtra("com.belnoro.feature.restaurant.SOURCE", source)
                putExtra("com.belnoro.feature.restaurant.DEFAULT_RESERVATION_TYPE", reservationType)
                // Null becomes -1, the same fallback the reader uses.
                putExtra("com.belnoro.feature.restaurant.VIEW_POS", viewPos ?: -1)
                // With CLEAR_TOP and SINGLE_TOP, an instance already in the task is brought to the
                // top and gets onNewIntent instead of a new activity being created.
                if (isOpenNow) {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
            }
        fun start(
            context: Context,
            restaurantId: Long,
            viewPos: Int = -1,
            timeSlotId: Long? = null,
            referral: String? = null,
            pax: Int? = null,
            date: Long? = null,
            reservationType: ServiceType? = null,
            source: String? = "",
            isOpenNow: Boolean = false
        ) {
            // Same defaults as createIntent, except viewPos, which is already a non-null -1 here.
            context.startActivity(createIntent(context,
                restaurantId,
                viewPos,
                timeSlotId,
                referral,
                pax,
                date,
                reservationType,
                source,
                isOpenNow))
        }
    }
}
