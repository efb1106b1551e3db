package co.uk.velmelin.vcare.emar.v2.bodymap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment
import co.uk.velmelin.vcare.emar.v2.databinding.BodyMapManagerAuthorizationDialogBinding

// Dialog shell of the body map's manager authorization; only its injector and layout exist.
class BodyMapManagerAuthorizationDialog : BaseDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BodyMapManagerAuthorizationDialogBinding.inflate(inflater, container, false).root
}
