/*
 * Stand-in for the VRML / X3D browser's native side, which can't be had here. Each JNI function
 * reads the handle the object holds, as the browser would, and hands the call on to the Java
 * stand-in, browser.NativeBrowser, which answers it. The last functions are the host's calls into
 * members of the project that only native code reaches.
 */
#include <jni.h>

/* Hands a native call on to NativeBrowser.answer with the handle held in the object's field. */
static jobject answer(JNIEnv *env, jobject self, const char *handle, const char *call, jobject arg)
{
    jclass stand = (*env)->FindClass(env, "browser/NativeBrowser");
    jmethodID method = (*env)->GetStaticMethodID(env, stand, "answer",
        "(Ljava/lang/String;ILjava/lang/Object;)Ljava/lang/Object;");
    jfieldID field = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, self), handle, "I");

    return (*env)->CallStaticObjectMethod(env, stand, method, (*env)->NewStringUTF(env, call),
        (*env)->GetIntField(env, self, field), arg);
}

JNIEXPORT jobject JNICALL Java_vrml_node_Script_internal_1getField(JNIEnv *env, jobject self, jstring name)
{
    return answer(env, self, "_scriptHandle", "field", name);
}

JNIEXPORT jobject JNICALL Java_vrml_node_Script_internal_1getEventIn(JNIEnv *env, jobject self, jstring name)
{
    return answer(env, self, "_scriptHandle", "eventIn", name);
}

JNIEXPORT jobject JNICALL Java_vrml_node_Script_internal_1getEventOut(JNIEnv *env, jobject self, jstring name)
{
    return answer(env, self, "_scriptHandle", "eventOut", name);
}

JNIEXPORT jobject JNICALL Java_vrml_node_Node_internal_1getEventIn(JNIEnv *env, jobject self, jstring name)
{
    return answer(env, self, "_nodeHandle", "eventIn", name);
}

JNIEXPORT jobject JNICALL Java_vrml_node_Node_internal_1getEventOut(JNIEnv *env, jobject self, jstring name)
{
    return answer(env, self, "_nodeHandle", "eventOut", name);
}

JNIEXPORT jobject JNICALL Java_vrml_node_Node_internal_1getExposedField(JNIEnv *env, jobject self, jstring name)
{
    return answer(env, self, "_nodeHandle", "exposedField", name);
}

JNIEXPORT void JNICALL Java_vrml_node_Node_internal_1finalize(JNIEnv *env, jobject self)
{
    answer(env, self, "_nodeHandle", "release", NULL);
}

/* Unboxes the Boolean that the stand-in answers. */
static jboolean truth(JNIEnv *env, jobject answer)
{
    jclass cls = (*env)->FindClass(env, "java/lang/Boolean");

    return answer == NULL ? JNI_FALSE
        : (*env)->CallBooleanMethod(env, answer, (*env)->GetMethodID(env, cls, "booleanValue", "()Z"));
}

JNIEXPORT jobject JNICALL Java_org_alrofen_x3d_sai_script_X3DField_createDefinition(JNIEnv *env, jobject self)
{
    return answer(env, self, "fieldHandle_", "definition", NULL);
}

JNIEXPORT jboolean JNICALL Java_org_alrofen_x3d_sai_script_X3DField_isReadable(JNIEnv *env, jobject self)
{
    return truth(env, answer(env, self, "fieldHandle_", "readable", NULL));
}

JNIEXPORT jboolean JNICALL Java_org_alrofen_x3d_sai_script_X3DField_isWritable(JNIEnv *env, jobject self)
{
    return truth(env, answer(env, self, "fieldHandle_", "writable", NULL));
}

JNIEXPORT void JNICALL Java_org_alrofen_x3d_sai_script_X3DField_startListening(JNIEnv *env, jobject self)
{
    answer(env, self, "fieldHandle_", "startListening", NULL);
}

JNIEXPORT void JNICALL Java_org_alrofen_x3d_sai_script_X3DField_stopListening(JNIEnv *env, jobject self)
{
    answer(env, self, "fieldHandle_", "stopListening", NULL);
}

JNIEXPORT void JNICALL Java_org_alrofen_x3d_sai_script_X3DField_internal_1finalize(JNIEnv *env, jobject self)
{
    answer(env, self, "fieldHandle_", "release", NULL);
}

JNIEXPORT jobject JNICALL Java_org_alrofen_x3d_sai_script_SFNode_getValue(JNIEnv *env, jobject self)
{
    return answer(env, self, "fieldHandle_", "value", NULL);
}

JNIEXPORT void JNICALL Java_org_alrofen_x3d_sai_script_SFNode_setValue(JNIEnv *env, jobject self, jobject value)
{
    answer(env, self, "fieldHandle_", "setValue", value);
}

JNIEXPORT jstring JNICALL Java_org_alrofen_x3d_sai_script_X3DNode_getNodeName(JNIEnv *env, jobject self)
{
    return answer(env, self, "nodeHandle_", "name", NULL);
}

JNIEXPORT jobject JNICALL Java_org_alrofen_x3d_sai_script_X3DNode_createFieldDefinitions(JNIEnv *env, jobject self)
{
    return answer(env, self, "nodeHandle_", "definitions", NULL);
}

JNIEXPORT void JNICALL Java_org_alrofen_x3d_sai_script_X3DNode_realize(JNIEnv *env, jobject self)
{
    answer(env, self, "nodeHandle_", "realize", NULL);
}

JNIEXPORT jboolean JNICALL Java_org_alrofen_x3d_sai_script_X3DNode_isRealized(JNIEnv *env, jobject self)
{
    return truth(env, answer(env, self, "nodeHandle_", "realized", NULL));
}

JNIEXPORT jobject JNICALL Java_org_alrofen_x3d_sai_script_X3DNode_getField(JNIEnv *env, jobject self, jstring name)
{
    return answer(env, self, "nodeHandle_", "x3dField", name);
}

JNIEXPORT void JNICALL Java_org_alrofen_x3d_sai_script_X3DNode_dispose(JNIEnv *env, jobject self)
{
    answer(env, self, "nodeHandle_", "dispose", NULL);
}

/* The host gives a Script its handle and the Browser. */
JNIEXPORT void JNICALL Java_browser_NativeBrowser_prepareScript(JNIEnv *env, jclass stand, jobject script,
    jint handle, jobject browser)
{
    jclass cls = (*env)->FindClass(env, "vrml/node/Script");

    (*env)->CallVoidMethod(env, script,
        (*env)->GetMethodID(env, cls, "prepareScript", "(ILvrml/Browser;)V"), handle, browser);
}

/* The host makes the vrml.node.Node through which a script sees another node. */
JNIEXPORT jobject JNICALL Java_browser_NativeBrowser_newNode(JNIEnv *env, jclass stand, jstring type,
    jobject browser, jint script, jint node)
{
    jclass cls = (*env)->FindClass(env, "vrml/node/Node");

    return (*env)->NewObject(env, cls,
        (*env)->GetMethodID(env, cls, "<init>", "(Ljava/lang/String;Lvrml/Browser;II)V"), type, browser, script, node);
}

/* The host makes the wrapper (X3DField or SFNode) of a field of an X3D node. */
JNIEXPORT jobject JNICALL Java_browser_NativeBrowser_newField(JNIEnv *env, jclass stand, jclass cls, jint script,
    jint field)
{
    return (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>", "(II)V"), script, field);
}

/* The host tells a field's listeners of a change at the time stamp. */
JNIEXPORT void JNICALL Java_browser_NativeBrowser_callListeners(JNIEnv *env, jclass stand, jobject field,
    jdouble time)
{
    jclass cls = (*env)->FindClass(env, "org/alrofen/x3d/sai/script/X3DField");

    (*env)->CallVoidMethod(env, field, (*env)->GetMethodID(env, cls, "callListeners", "(D)V"), time);
}
