package base.ui.fragment

import dagger.android.support.DaggerFragment

/** Base of the injected screens' fragments: dagger-android injects their members when they attach. */
abstract class BaseFragment : DaggerFragment()
