/*
 * Holders for parsed JSON. Gson matches fields by name, such as app_record.
 */
package com.wp.commonlib.resp

class ChooseApiEntity(val name: String, val host: String)

class NoChooseLineResp(val app_record: String?)

class ShareResp(val url: String)

class UpdateResp(val versionCode: Long, val versionName: String, val content: String, val url: String)
