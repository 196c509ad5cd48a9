package app.notify;

import com.app.gofast.vpn.notification.model.Notify;

import ma.TypeToken;

//typeToken
public final class NotifyTypeToken extends TypeToken<Notify> {
}
