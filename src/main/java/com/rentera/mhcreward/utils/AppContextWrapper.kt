/*
 * Wraps a context so that its resources use a chosen language code. wrap reads the current locale
 * from the context's configuration, using the list-based getter on Android N and later or the
 * single-locale field before that. When the code differs, it switches both the configuration and
 * the JVM default locale, then builds a context from that configuration.
 */
package com.rentera.mhcreward.utils

import android.annotation.TargetApi
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import java.util.Locale

class AppContextWrapper(base: Context) : ContextWrapper(base) {

    companion object {
        fun wrap(context: Context, language: String): ContextWrapper {
            var context = context
            val res = context.resources
            val configuration = res.configuration
            val sysLocale =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) getSystemLocale(configuration)
                else getSystemLocaleLegacy(configuration)
            // An empty code, or one equal to the current language (such as "en" on an English
            // system locale), leaves both locales unchanged.
            if (language != "" && sysLocale.language != language) {
                val locale = Locale(language)
                Locale.setDefault(locale)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) setSystemLocale(
                    configuration,
                    locale
                )
                else setSystemLocaleLegacy(configuration, locale)
            }
            // From API 17 a new context carries the configuration, while earlier versions update
            // the existing resources in place and keep the same context.
            context =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) context.createConfigurationContext(
                    configuration
                )
                else {
                    context.resources.updateConfiguration(
                        configuration,
                        context.resources.displayMetrics
                    )
                    context
                }
            return AppContextWrapper(context)
        }

        @Deprecated("Deprecation")
        @Suppress("DEPRECATION")
        fun getSystemLocaleLegacy(config: Configuration): Locale {
            return config.locale
        }

        @TargetApi(Build.VERSION_CODES.N)
        fun getSystemLocale(config: Configuration): Locale {
            // Only the first, highest-priority locale in the list counts as the system locale.
            return config.locales[0]
        }

        @Deprecated("Deprecation")
        @Suppress("DEPRECATION")
        fun setSystemLocaleLegacy(config: Configuration, locale: Locale) {
            config.locale = locale
        }

        @TargetApi(Build.VERSION_CODES.N)
        fun setSystemLocale(config: Configuration, locale: Locale) {
            config.setLocale(locale)
        }
    }
}
