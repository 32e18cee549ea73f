package com.evlebex.belnoro.repository.search
