/*
 * Endpoint strings are fixed from host at construction, so switching lines means assigning a new
 * Url to the shared api.
 */
package com.wp.commonlib.http.api

class Url(val host: String) {
    val RULE = "http://$host/rule"
    val PRIVACY = "http://$host/privacy?app=ixreno"
    val HELP = "http://$host/help"
    val SERVICE = "http://$host/service"
    val MAIN = "http://$host/"
    val RECORD = "http://$host/api/record"
    val SHARE = "http://$host/api/share"
    val UPDATE = "http://$host/api/update"

    companion object {
        var api = Url("app.line-a.example")
    }
}
