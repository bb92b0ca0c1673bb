package com.priberio.mobileservices.push
