package com.priberio.android.reports
