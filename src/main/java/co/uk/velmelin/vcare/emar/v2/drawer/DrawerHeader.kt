/*
 * Custom FrameLayout that inflates the drawer header layout into itself and shows the signed-in
 * unit user's email and full name. Callers assign authenticatedUnitUser after construction, and
 * its setter writes straight into the bound views.
 */
package co.uk.velmelin.vcare.emar.v2.drawer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import co.uk.velmelin.vcare.emar.v2.databinding.DrawerHeaderLayoutBinding
import co.uk.velmelin.vcare.emar.v2.user.UnitUser

class DrawerHeader : FrameLayout {

    /**
     * Every constructor assigns this before returning, so the setter below can use it safely once
     * the view exists.
     */
    private lateinit var binding: DrawerHeaderLayoutBinding
    
    /**
     * Assigning this is what updates the header text; a null user writes null into both the
     * username and full name views.
     */
    var authenticatedUnitUser: UnitUser? = null
        set(value) {
            field = value
            this.binding.username.text = value?.email
            this.binding.fullName.text = value?.fullName
        }

    constructor(context: Context) : super(context) {
        binding =
                DrawerHeaderLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding =
                DrawerHeaderLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
            context,
            attrs,
            defStyle
    ) {
        binding =
                DrawerHeaderLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        init(context)
    }

    private fun init(context: Context) {
        this.binding =
                DrawerHeaderLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
