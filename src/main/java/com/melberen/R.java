package com.melberen;

public final class R {
}
