package com.evlebex.belnoro.repository.order
