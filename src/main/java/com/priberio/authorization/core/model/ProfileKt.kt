package com.priberio.authorization.core.model
