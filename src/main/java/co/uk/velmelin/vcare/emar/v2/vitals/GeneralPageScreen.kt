/*
 * An empty fragment screen that gets all its behaviour from BaseFragment.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import co.uk.velmelin.vcare.emar.v2.BaseFragment

class GeneralPageScreen: BaseFragment()
