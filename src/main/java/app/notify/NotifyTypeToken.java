package app.notify;

import com.app.gofast.vpn.notification.model.Notify;

import com.google.gson.reflect.TypeToken;

//typeToken
public final class NotifyTypeToken extends TypeToken<Notify> {
}
