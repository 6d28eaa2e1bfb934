// Stand-in for the AppLovin SDK's configuration after initialization.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
