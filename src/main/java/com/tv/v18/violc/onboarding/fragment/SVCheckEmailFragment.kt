// "Check your email" screen of the sign-in flow (R.layout.fragment_check_email); its handler is reached through HandlerPropertyReference4.
package com.tv.v18.violc.onboarding.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tv.v18.violc.R

class SVCheckEmailFragment : Fragment() {
    lateinit var handler: Handler

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_check_email, container, false)
}
