package com.almevel.delay.teacher.ui.home
