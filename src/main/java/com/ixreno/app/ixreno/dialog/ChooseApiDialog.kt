/*
 * Supplies the region choices for the inherited API-line picker: a fixed first entry and a fixed
 * list of labelled hosts. Both are handed to BaseChooseApiDialog together with the caller's
 * listener. Display and selection come from the base class; this subclass provides only the data.
 */
package com.ixreno.app.ixreno.dialog

import android.content.Context
import com.wp.commonlib.dialog.BaseChooseApiDialog
import com.wp.commonlib.dialog.LineCheckNetworkDialog
import com.wp.commonlib.resp.ChooseApiEntity

/**
 * 选择接口区域Dialog
 */
class ChooseApiDialog(context: Context, listener: LineCheckNetworkDialog.OnChooseNetListener) : BaseChooseApiDialog(context, listener) {
    /**
     * Creates a new entry on every call. It matches the list's first item in label and host but is
     * a separate object, so any comparison between the two depends on how ChooseApiEntity defines
     * equality.
     */
    override fun getFirstEntity(): ChooseApiEntity = ChooseApiEntity("默认区域", "app.line-a.example")

    /**
     * Builds a fresh ArrayList on each call. Labels repeat: most regions list two hosts numbered
     * -1 and -2 under one label, so only the host tells those entries apart. The order is the
     * default line, then general lines (plain and per cloud provider), mainland, Hong Kong,
     * Asia-Pacific cities, the US, other continents, and last four backup hosts on separate
     * domains. The first item must stay in step with getFirstEntity.
     */
    override fun getApiList(): List<ChooseApiEntity> = arrayListOf(
        ChooseApiEntity("默认区域", "app.line-a.example"),

        ChooseApiEntity("通用区域", "any-app-1.line-a.example"),
        ChooseApiEntity("通用区域", "any-app-2.line-a.example"),
        ChooseApiEntity("通用区域(亚马逊云)", "amazon-cloudfront-app.line-a.example"),
        ChooseApiEntity("通用区域(腾讯云)", "qcloud-ecdn-app.line-a.example"),
        ChooseApiEntity("通用区域(阿里云)", "aliyun-dcdn-app.line-a.example"),
        ChooseApiEntity("通用区域(百度云)", "baiduyun-drcdn-app.line-a.example"),
        ChooseApiEntity("中国大陆", "mainland-app-1.line-a.example"),
        ChooseApiEntity("中国大陆", "mainland-app-2.line-a.example"),

        ChooseApiEntity("港澳台(中国·香港)", "hongkong-app-1.line-a.example"),
        ChooseApiEntity("港澳台(中国·香港)", "hongkong-app-2.line-a.example"),

        ChooseApiEntity("亚太东南(新加坡·新加坡)", "singapore-app-1.line-a.example"),
        ChooseApiEntity("亚太东南(新加坡·新加坡)", "singapore-app-2.line-a.example"),
        ChooseApiEntity("亚太东南(泰国·曼谷)", "bangkok-app-1.line-a.example"),
        ChooseApiEntity("亚太东南(泰国·曼谷)", "bangkok-app-2.line-a.example"),
        ChooseApiEntity("亚太东南(印尼·雅加达)", "jakarta-app-1.line-a.example"),
        ChooseApiEntity("亚太东南(印尼·雅加达)", "jakarta-app-2.line-a.example"),
        ChooseApiEntity("亚太南部(印度·孟买)", "mumbai-app-1.line-a.example"),
        ChooseApiEntity("亚太南部(印度·孟买)", "mumbai-app-2.line-a.example"),
        ChooseApiEntity("亚太东北(韩国·首尔)", "seoul-app-1.line-a.example"),
        ChooseApiEntity("亚太东北(韩国·首尔)", "seoul-app-2.line-a.example"),
        ChooseApiEntity("亚太东北(日本·东京)", "tokyo-app-1.line-a.example"),
        ChooseApiEntity("亚太东北(日本·东京)", "tokyo-app-2.line-a.example"),

        ChooseApiEntity("美国东部(美国·弗吉尼亚)", "virginia-app-1.line-a.example"),
        ChooseApiEntity("美国东部(美国·弗吉尼亚)", "virginia-app-2.line-a.example"),
        ChooseApiEntity("美国西部(美国·硅谷)", "siliconvalley-app-1.line-a.example"),
        ChooseApiEntity("美国西部(美国·硅谷)", "siliconvalley-app-2.line-a.example"),

        ChooseApiEntity("南美地区(巴西·圣保罗)", "saintpaul-app-1.line-a.example"),
        ChooseApiEntity("南美地区(巴西·圣保罗)", "saintpaul-app-2.line-a.example"),
        ChooseApiEntity("北美地区(加拿大·多伦多)", "toronto-app-1.line-a.example"),
        ChooseApiEntity("北美地区(加拿大·多伦多)", "toronto-app-2.line-a.example"),
        ChooseApiEntity("欧洲地区(德国·法兰克福)", "frankfurt-app-1.line-a.example"),
        ChooseApiEntity("欧洲地区(德国·法兰克福)", "frankfurt-app-2.line-a.example"),
        ChooseApiEntity("欧洲地区(俄罗斯·莫斯科)", "moscow-app-1.line-a.example"),
        ChooseApiEntity("欧洲地区(俄罗斯·莫斯科)", "moscow-app-2.line-a.example"),

        ChooseApiEntity("备用区域(中国·香港)", "app.line-b.example"),
        ChooseApiEntity("备用区域(中国·香港)", "app.line-c.example"),
        ChooseApiEntity("备用区域(美国·硅谷)", "app.line-d.example"),
        ChooseApiEntity("备用区域(美国·硅谷)", "app.line-e.example")
    )
}
