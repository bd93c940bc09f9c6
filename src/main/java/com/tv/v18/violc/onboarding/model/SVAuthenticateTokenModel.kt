// Auth token model stored through SVAuthenticateTokenModelConverter; no caller uses a member.
package com.tv.v18.violc.onboarding.model

class SVAuthenticateTokenModel
