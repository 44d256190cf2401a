package com.almevel.delay.main.ui.about

import com.almevel.baselib.base.BaseViewModel
import com.almevel.baselib.base.logout
import com.almevel.baselib.http.api.apiMainService
import com.almevel.baselib.http.apiCallHandleResult

class AboutViewModel : BaseViewModel() {
    fun logoutAll() {
        // Both the success and failure handlers are empty, so the outcome is ignored; logout follows either way.
        launch {
            apiCallHandleResult({
                apiMainService.logoutAll()
            }, { it ->
            }, {

            })
            logout()
        }
    }
}
