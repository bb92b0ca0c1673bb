package com.priberio.android.profile.settings.blockedlist
