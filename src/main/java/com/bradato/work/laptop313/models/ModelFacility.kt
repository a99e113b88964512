/*
 * Describes one laptop model's hardware specification as a single mutable record: physical and
 * display attributes are free text, and each optional feature is a yes/no flag. Every property has
 * a default, so an instance can be built with no arguments and filled in afterwards.
 */
package com.bradato.work.laptop313.models

import androidx.annotation.Keep

@Keep
data class ModelFacility(
    var weight: String="1.8",
    var grade: String="A",
    var displaySize:String="12.5",
    var displayRes:String="FULL HD",
    var displayType:String="LCD IPS",
    var speaker:String="استریو",
    var matte:Boolean=false,
    var touch:Boolean=false,
    var pen:Boolean=false,
    var externalKeyboard:Boolean=false,
    var wifi:Boolean=false,
    var bt:Boolean=false,
    var sim3:Boolean=false,
    var sim4:Boolean=false,
    var ethernet:Boolean=false,
    var vga:Boolean=false,
    var hdmi:Boolean=false,
    var displayPort:Boolean=false,
    var typeC:Boolean=false,
    var usb3_1:Boolean=false,
    var usb3:Boolean=false,
    var thunderbolt:Boolean=false,
    var webCam:Boolean=false,
    var backLight:Boolean=false,
    var colorMeter:Boolean=false,
    var dock:Boolean=false,
    var wirelessDock:Boolean=false,
    var chargeDock:Boolean=false,
    var numKeys:Boolean=false,
    var helloFace:Boolean=false,
    var finger: Boolean=false,
    var nfc: Boolean=false,
    var dvd: Boolean=false,
    var dualBattery: Boolean=false
)
