package com.priberio.mobileservices.auth
