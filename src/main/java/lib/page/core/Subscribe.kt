package lib.page.core

typealias Subscribe = org.greenrobot.eventbus.Subscribe
