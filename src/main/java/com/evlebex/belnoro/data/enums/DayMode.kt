package com.evlebex.belnoro.data.enums
