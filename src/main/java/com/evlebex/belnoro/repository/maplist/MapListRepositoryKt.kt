package com.evlebex.belnoro.repository.maplist
